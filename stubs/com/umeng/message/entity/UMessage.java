/*
 * Stand-in for the Umeng push SDK's message: its id and custom payload.
 */
package com.umeng.message.entity;

public class UMessage {
    public String message_id;
    public String custom;
}
