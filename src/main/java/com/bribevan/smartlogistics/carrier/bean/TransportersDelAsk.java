package com.bribevan.smartlogistics.carrier.bean;

/**
 * Request body for deleting a ship (DELETE crir/transporters/{id}). The id repeats the one in the
 * path and is boxed, so it stays null until set.
 */
public class TransportersDelAsk {

    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "TransportersDelAsk{" +
                "id=" + id +
                '}';
    }
}
