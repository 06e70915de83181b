/*
 * Holds the outcome of paying an order: an int success flag, a pay type, several money amounts and
 * two message strings. Implementing Serializable lets a whole instance pass through Java
 * serialization, such as inside an Android Bundle. Every field is a String or an int, set without
 * checks.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

import java.io.Serializable;

public class PayOrderBean implements Serializable {

    /**
     * isSuccess : 1
     * payType : WALLET
     * orderMoney : 6
     * accountMoney : 299
     * wechatMoney : 6
     * aliMoney : 1
     * payMoney : 0
     * aliMsg : 293023
     * wechatMsg : wx2930234321113111
     */

    private int isSuccess;
    /**
     * The pay type is a free String, and nothing here limits it to a fixed set of values.
     */
    private String payType;
    /**
     * Every amount is a String, so summing or comparing amounts needs parsing first. No code here
     * keeps payMoney equal to any combination of the other amounts.
     */
    private String orderMoney;
    private String accountMoney;
    private String wechatMoney;
    private String aliMoney;
    private String payMoney;
    private String aliMsg;
    private String wechatMsg;

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public String getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(String accountMoney) {
        this.accountMoney = accountMoney;
    }

    public String getWechatMoney() {
        return wechatMoney;
    }

    public void setWechatMoney(String wechatMoney) {
        this.wechatMoney = wechatMoney;
    }

    public String getAliMoney() {
        return aliMoney;
    }

    public void setAliMoney(String aliMoney) {
        this.aliMoney = aliMoney;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public String getAliMsg() {
        return aliMsg;
    }

    public void setAliMsg(String aliMsg) {
        this.aliMsg = aliMsg;
    }

    public String getWechatMsg() {
        return wechatMsg;
    }

    public void setWechatMsg(String wechatMsg) {
        this.wechatMsg = wechatMsg;
    }
}
