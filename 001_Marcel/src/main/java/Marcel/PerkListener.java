/*
 * CentralPerk calls this on each registered listener whenever its message restarts.
 */
package Marcel;

import java.util.EventListener;

public interface PerkListener extends EventListener {
    public void startedPerking(PerkEvent evt);
}// end of PerkListener
