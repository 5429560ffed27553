package com.base.library.util.exception;

/**
 * The server answered with a code other than success; the message is the server's.
 */
public class RemoteServiceException extends RuntimeException {

    public RemoteServiceException(String message) {
        super(message);
    }
}
