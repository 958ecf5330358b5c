package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for marking one message as read (PUT crir/messages/{id}). The id repeats the one in
 * the path.
 */
public class MessagesPutAsk {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "MessagesPutAsk{" +
                "id=" + id +
                '}';
    }
}
