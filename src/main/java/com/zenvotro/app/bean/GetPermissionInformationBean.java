/*
 * Carries two integer permission flags, each 0 until set; the class gives no meaning to particular
 * values.
 */
package com.zenvotro.app.bean;

public class GetPermissionInformationBean {
    private int xgjdPw;//配件质保单完善
    private int txPw;//提现权限

    public int getTxPw() {
        return txPw;
    }

    public void setTxPw(int txPw) {
        this.txPw = txPw;
    }

    public int getXgjdPw() {
        return xgjdPw;
    }

    public void setXgjdPw(int xgjdPw) {
        this.xgjdPw = xgjdPw;
    }
}
