package com.base.library.data;

/**
 * The server's envelope {code, message, data}; code "0" is success.
 */
public class LibraryBaseResult<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
