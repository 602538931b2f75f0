/*
 * Turns Box2D contact events into a single crash flag. When two bodies start touching,
 * beginContact checks whether both carry EntityData user data. It then sets crashed if one of the
 * pair is named Motor_Bike and the other is Car, Street_Left, Street_Right or World_Box.
 * endContact only logs, and the two solver callbacks do nothing, so contacts resolve physically as
 * usual.
 */
package com.a.a.a.a.world;

import com.a.a.a.a.entity.EntityData;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;

public final class ContactHandler implements ContactListener {
    /**
     * Nothing in this class sets it back to false, so once a crash is seen the flag stays true.
     */
    public boolean crashed = false;
    @Override
    public final void beginContact(Contact contact) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        // Bodies whose user data is missing or not EntityData are ignored, so they can touch
        // anything without setting the flag.
        if(fixtureA.getBody().getUserData() instanceof EntityData){
            if(fixtureB.getBody().getUserData() instanceof EntityData){
                EntityData dataA = (EntityData)fixtureA.getBody().getUserData();
                EntityData dataB = (EntityData)fixtureB.getBody().getUserData();
                System.out.println("Va cham");
                Gdx.app.log("User data",dataA.getName() + ", " + dataB.getName());
                // Box2D gives no fixed order for fixtures A and B, so each check tests both
                // orders. For example, Car as A and Motor_Bike as B matches through the second
                // half. Names are compared with ==.
                if(dataA.getName() == "Motor_Bike" && dataB.getName() == "Car" || dataB.getName() == "Motor_Bike" && dataA.getName() == "Car"){
                    crashed = true;
                    return;
                }
                // The checks return after the first match. Any non-matching pair, such as Car
                // against Car, leaves crashed unchanged.
                if(dataA.getName() == "Motor_Bike" && dataB.getName() == "Street_Left" || dataB.getName() == "Motor_Bike" && dataA.getName() == "Street_Left"){
                    crashed = true;
                    return;
                }
                if(dataA.getName() == "Motor_Bike" && dataB.getName() == "Street_Right" || dataB.getName() == "Motor_Bike" && dataA.getName() == "Street_Right"){
                    crashed = true;
                    return;
                }
                if(dataA.getName() == "Motor_Bike" && dataB.getName() == "World_Box" || dataB.getName() == "Motor_Bike" && dataA.getName() == "World_Box"){
                    crashed = true;
                    return;
                }
            }

        }
    }

    @Override
    public final void endContact(Contact contact) {
        Fixture fixtureA = contact.getFixtureA();
        Fixture fixtureB = contact.getFixtureB();
        if(fixtureA.getBody().getUserData() instanceof EntityData){
            if(fixtureB.getBody().getUserData() instanceof EntityData){
                System.out.println("Ket thuc va cham");
            }
        }
    }

    /**
     * Left empty, so no contact is disabled or altered before the solver runs.
     */
    @Override
    public final void preSolve(Contact contact, Manifold oldManifold) {

    }

    @Override
    public final void postSolve(Contact contact, ContactImpulse impulse) {

    }
}
