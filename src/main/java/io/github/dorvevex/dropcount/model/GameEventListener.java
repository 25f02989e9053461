package io.github.dorvevex.dropcount.model;

// Listener for game events
public interface GameEventListener {
    /**
     * This is the only abstract method, so a lambda can implement the interface.
     */
    void onEvent(GameEvent event);
}
