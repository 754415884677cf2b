// Stand-in for the Gemius audience SDK's BaseEvent (the SDK is not served): an event's type.
package com.gemius.sdk.audience;

public abstract class BaseEvent {
    public enum EventType { PARTIAL_PAGEVIEW }

    EventType eventType;

    public void setEventType(EventType type) {
        eventType = type;
    }
}
