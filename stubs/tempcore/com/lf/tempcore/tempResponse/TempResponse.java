package com.lf.tempcore.tempResponse;

/**
 * Stands in for the maker's base library (com.lf.tempcore): the envelope every server answer shares.
 * flag 1 means the server accepted the call; msg carries its message. The app's beans extend it and add result.
 */
public class TempResponse {
    private int flag;
    private String msg;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
