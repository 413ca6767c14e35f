/*
 * Shared Guava EventBus subclass reached through getInstance; postEvent posts BaseEventModel
 * objects, and register and unregister swallow exceptions.
 */
package com.normero.mvp.lib.base.eventbus;

public class EventBus extends com.google.common.eventbus.EventBus{

    static final EventBus eventBus = new EventBus();

    public static EventBus getInstance(){
        return eventBus;
    }

    public void postEvent(BaseEventModel baseEventModel){
        post(baseEventModel);
    }

    @Override
    public void register(Object object) {
        try {
            super.register(object);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void unregister(Object object) {
        // Guava throws IllegalArgumentException when unregistering an object that is not
        // registered; here that is ignored silently.
        try {
            super.unregister(object);
        }catch (Exception e){

        }
    }
}
