package com.zenvotro.backend;

/** Backend stand-in: each part's parts.<X>Endpoints registers its paths here (public no-arg constructor). */
public interface Endpoints {
    void register(Backend b);
}
