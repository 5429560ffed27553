package com.base.library.data;

/**
 * An answer that carries its fields beside code and message; code "0" is success.
 */
public class LibraryBaseResponse {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
