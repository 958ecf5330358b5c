package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for deleting one message (DELETE crir/messages/{id}). The id repeats the one in the
 * path.
 */
public class MessagesDeleteAsk {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "MessagesDeleteAsk{" +
                "id=" + id +
                '}';
    }
}
