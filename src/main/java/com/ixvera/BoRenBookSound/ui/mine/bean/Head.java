/*
 * Builds a two-level expandable node for the adapter library's node entities. A Head owns a list
 * of Body children and returns it as its child nodes, while a Body is a leaf holding one title.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class Head extends BaseExpandNode {


   /**
    * The list starts empty, so getChildNode never returns null unless setBodys is given null.
    */
   private List<BaseNode> bodys=new ArrayList<>();


    @Override
    public List<BaseNode> getChildNode() {
        return bodys;
    }

    public List<BaseNode> getBodys() {
        return bodys;
    }

    public void setBodys(List<BaseNode> bodys) {
        this.bodys = bodys;
    }

    public static class Body extends BaseNode{

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }
}
