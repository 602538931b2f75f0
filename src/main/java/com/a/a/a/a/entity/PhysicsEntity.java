/*
 * Shared base for pooled Box2D entities. It holds the name, texture region, sprite, body, and the
 * body and fixture definitions. A subclass calls init(name, pos) to fill the definitions, then
 * sets the region and sprite and creates the body from getBodyDef. It then adds fixtures and
 * finally calls setupSprite, which needs all three. Sizes scale from a 480x800 reference screen.
 * reset returns the entity to DIE with fresh definitions for reuse.
 */
package com.a.a.a.a.entity;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.utils.Pool;

public class PhysicsEntity implements Pool.Poolable {
    public float angle;
    public Vector2 spawnPosition;
    protected EntityState state;
    private String name;
    private TextureRegion region;
    private Sprite sprite;
    private Body body;
    private Vector2 position;
    private BodyDef bodyDef;
    private FixtureDef fixtureDef;

    public PhysicsEntity() {
        state = EntityState.DIE;

        angle = 0f;

        position = new Vector2();
        spawnPosition = new Vector2();

        bodyDef = new BodyDef();
        fixtureDef = new FixtureDef();
    }

    public final void setState(EntityState s) {
        this.state = s;
    }

    public final void setSprite(Sprite sp) {
        this.sprite = sp;
    }

    public final void setRegion(TextureRegion tr) {
        this.region = tr;
    }

    public final void setBody(Body body) {
        this.body = body;
    }

    public final void init(String name, Vector2 pos) {
        this.name = name;
        this.position.set(pos);
        this.spawnPosition.set(pos);

        // Every entity is dynamic, with density 1 and restitution 0.1 unless a subclass changes
        // the fixture definition.
        bodyDef.type = BodyType.DynamicBody;
        bodyDef.position.set(pos);

        fixtureDef.density = 1f;
        fixtureDef.restitution = 0.1f;

        state = EntityState.EXIST;
    }

    public final EntityState getState() {
        return state;
    }

    public final Body getBody() {
        return body;
    }

    public final BodyDef getBodyDef() {
        return bodyDef;
    }

    public final FixtureDef getFixtureDef() {
        return fixtureDef;
    }

    public final TextureRegion getRegion() {
        return region;
    }

    public final Sprite getSprite() {
        return sprite;
    }

    /**
     * Region width stretched to the real screen width; for example, 60 pixels on a 960-wide screen
     * gives 120.
     */
    public final float getScaledWidth() {
        return region.getRegionWidth() * Gdx.graphics.getWidth() / 480f;
    }

    public final float getScaledHeight() {
        return region.getRegionHeight() * Gdx.graphics.getHeight() / 800f;
    }

    public final void setupSprite() {
        // Dividing by 10 turns screen pixels into the world units the colliders use. The centred
        // origin makes the sprite rotate and scale about its middle.
        sprite.setSize(getScaledWidth() / 10f, getScaledHeight() / 10f);
        sprite.setOrigin(sprite.getWidth() / 2f, sprite.getHeight() / 2f);
        body.setUserData(new EntityData(name, sprite));
    }

    @Override
    public void reset() {
        state = EntityState.DIE;

        position = new Vector2();

        bodyDef = new BodyDef();
        fixtureDef = new FixtureDef();
    }
}
