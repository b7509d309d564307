package com.zenvotro.backend;

/** Backend stand-in: answers one path; returns a Reply or any object, written as JSON. */
public interface Handler {
    Object handle(Request req) throws Exception;
}
