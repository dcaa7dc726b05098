// Stands in for Volley's Response (no registry serves Volley here): the listener that receives a request's result.
package com.android.volley;

public class Response<T> {
    public interface Listener<T> {
        void onResponse(T response);
    }
}
