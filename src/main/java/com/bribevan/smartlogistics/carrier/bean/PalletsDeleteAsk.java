package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for deleting a pallet (DELETE cnor/pallets/{id}). The id repeats the one in the
 * path.
 */
public class PalletsDeleteAsk {

    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "PalletsDeleteAsk{" +
                "id=" + id +
                '}';
    }
}
