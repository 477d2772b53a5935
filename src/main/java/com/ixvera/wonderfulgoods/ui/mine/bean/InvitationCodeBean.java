/*
 * Holds the invitation QR code as a single string.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * The user's invitation QR code picture.
 */
public class InvitationCodeBean {
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
