/*
 * Liveness flag: EXIST after init; DIE before init, after reset, or once retired.
 */
package com.a.a.a.a.entity;

public enum EntityState {
    EXIST, DIE
}
