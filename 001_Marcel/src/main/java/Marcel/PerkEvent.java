package Marcel;

import java.util.EventObject;

// Define a named oriented simple event
// for CentralPerk notification purposes

public class PerkEvent extends EventObject {
    private String msg;

    // event without a message
    public PerkEvent(Object source) {
        // The message is null for events built without one.
        this(source, null);
    }

    public PerkEvent(Object source, String msg) {
        super(source);
        this.msg= msg;
    }

    public String getMessage() {
        return msg;
    }
} // end of PerkEvent
