package com.lf.tempcore.tempResponse;

/**
 * Stands in for the maker's base library (com.lf.tempcore): an answer whose result is one plain value
 * (the unread message count, as text).
 */
public class TempResponsemessage extends TempResponse {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
