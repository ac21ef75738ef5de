package com.lbb.mvplibrary.retrofit;

/**
 * The server envelope: {"code":200,"message":"...","content":...}. Only code 200 is a success.
 */
public class BasicResponse<T> {
    private int code;
    private String message;
    private T content;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getContent() {
        return content;
    }
}
