/*
 * Holds a total balance and a withdrawable balance, both as decimal Strings with plain getters and
 * setters.
 */
package com.ixvera.BoRenBookSound.ui.mine.bean;

public class WithDrawDetailBean {

    /**
     * balance : 1200.00
     * withdrawable_balance : 1000.00
     */

    private String balance;
    /**
     * Nothing here checks that this value stays at or below balance.
     */
    private String withdrawable_balance;

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWithdrawable_balance() {
        return withdrawable_balance;
    }

    public void setWithdrawable_balance(String withdrawable_balance) {
        this.withdrawable_balance = withdrawable_balance;
    }
}
