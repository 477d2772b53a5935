/*
 * Holds the withdrawal account: holder name, bank name, card number, Alipay and WeChat accounts.
 * It has getters only, so no method here sets a field and each reads null until filled otherwise.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * The user's withdrawal account (BindBankActivity): holder name, bank card, Alipay and WeChat.
 */
public class WithdrawAccountBean {
    private String realName;
    private String bankName;
    private String bankCard;
    private String alipayAccount;
    private String wxAccount;

    public String getRealName() {
        return realName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getAlipayAccount() {
        return alipayAccount;
    }

    public String getWxAccount() {
        return wxAccount;
    }
}
