/*
 * Holds an upload voucher: the domain and bucket to send files to, plus a nested ResponseBean with
 * an access key id, key secret and security token. getResponse() returns null until a ResponseBean
 * has been set, so callers go through it and check it before reading the keys.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * Upload voucher for the OSS store: endpoint (domain), bucket and temporary keys.
 */
public class SysVoucherBean {
    private String domain;
    private String bucket;
    private ResponseBean response;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Static, so it needs no enclosing SysVoucherBean instance to be created.
     */
    public static class ResponseBean {
        private String accessKeyId;
        private String accessKeySecret;
        private String securityToken;

        public String getAccessKeyId() {
            return accessKeyId;
        }

        public void setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
        }

        public String getAccessKeySecret() {
            return accessKeySecret;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
        }

        public String getSecurityToken() {
            return securityToken;
        }

        public void setSecurityToken(String securityToken) {
            this.securityToken = securityToken;
        }
    }
}
