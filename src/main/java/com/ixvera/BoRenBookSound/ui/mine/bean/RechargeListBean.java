/*
 * Describes one recharge option with an id, a money amount and a gold-coin amount, plus a chosen
 * flag for selection state.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

public class RechargeListBean {

    /**
     * id : 1747190261179641858
     * money : 20
     * goldCoin : 30
     */

    private String id;
    private String goldCoin;
    private String money;
    /**
     * The chosen flag starts false and changes only through setChose.
     */
    private boolean isChose;

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(String goldCoin) {
        this.goldCoin = goldCoin;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
