/*
 * Turns each callback with a model name and an event name into an Event and publishes it through
 * the base publisher, one call at a time.
 */
package unnamed;

import java.util.Set;

public final class EventPublisher extends BaseEventPublisher implements EventListener {

  public EventPublisher(Set eventListeners) {
    super(eventListeners);
  }

  @Override
  public final synchronized void onEvent(String modelName, String eventName) {
    super.publish(new Event(modelName, eventName));
  }
}
