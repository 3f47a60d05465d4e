/*
 * Request pairing an id with a status string, both given at construction and changeable afterwards
 * through setters.
 */
package com.selnono.app.entity;

import com.musheng.android.fetcher.MSFetcherRequest;

public class ApplyVisitEntityRequest implements MSFetcherRequest {
    String id;
    String status;

    /**
     * Both arguments are Strings, so passing status first and id second compiles silently and
     * stores swapped values.
     */
    public ApplyVisitEntityRequest(String id, String status) {
        this.id = id;
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
