/*
 * Holds a name and a sprite, stored as a body's user data so that code holding only a body can
 * tell what it is.
 */
package com.a.a.a.a.entity;

import com.badlogic.gdx.graphics.g2d.Sprite;

public final class EntityData {
    private String name;
    private Sprite sprite;

    public EntityData() {
    }

    public EntityData(String name, Sprite sprite) {
        this.name = name;
        this.sprite = sprite;
    }

    public final String getName() {
        return name;
    }

    public final Sprite getSprite() {
        return sprite;
    }
}
