package com.amplitude.experiment;

public interface r {
    public void a(q update);
}
