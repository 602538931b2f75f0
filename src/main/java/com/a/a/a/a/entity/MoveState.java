/*
 * Horizontal intent that MotorBike.update reads each frame.
 */
package com.a.a.a.a.entity;

public enum MoveState {
    MOVE_LEFT, MOVE_RIGHT, IDLE
}
