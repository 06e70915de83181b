/*
 * Holds three counts (collections, likes and releases) as Strings, each with a plain getter and
 * setter.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

public class PageCountsBean {

    /**
     * collectionNumber : 0
     * likeNumber : 1
     * releaseNumber : 0
     */

    private String collectionNumber;
    /**
     * All three counts are Strings, not ints. Any arithmetic must parse them first and must handle
     * null when a value was never set.
     */
    private String likeNumber;
    private String releaseNumber;

    public String getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(String collectionNumber) {
        this.collectionNumber = collectionNumber;
    }

    public String getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(String likeNumber) {
        this.likeNumber = likeNumber;
    }

    public String getReleaseNumber() {
        return releaseNumber;
    }

    public void setReleaseNumber(String releaseNumber) {
        this.releaseNumber = releaseNumber;
    }
}
