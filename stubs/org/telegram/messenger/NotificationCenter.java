// Stand-in for the host app's NotificationCenter: one per account, delivers a posted id to its observers.
package org.telegram.messenger;

import java.util.ArrayList;
import java.util.HashMap;

public class NotificationCenter {
    public static final int C1 = 1;

    private static final HashMap<Integer, NotificationCenter> instances = new HashMap<>();
    private final HashMap<Integer, ArrayList<NotificationCenterDelegate>> observers = new HashMap<>();
    private final int currentAccount;

    private NotificationCenter(int account) {
        currentAccount = account;
    }

    public static synchronized NotificationCenter getInstance(int account) {
        return instances.computeIfAbsent(account, NotificationCenter::new);
    }

    public void addObserver(NotificationCenterDelegate observer, int id) {
        ArrayList<NotificationCenterDelegate> list = observers.computeIfAbsent(id, k -> new ArrayList<>());
        if (!list.contains(observer)) {
            list.add(observer);
        }
    }

    public void removeObserver(NotificationCenterDelegate observer, int id) {
        ArrayList<NotificationCenterDelegate> list = observers.get(id);
        if (list != null) {
            list.remove(observer);
        }
    }

    /**
     * Every observer is called at once on the caller's thread here, while the host's center can
     * hold posts back while animations run.
     */
    public void postNotificationName(int id, Object... args) {
        // A copy, as an observer may remove itself while it is told.
        for (NotificationCenterDelegate observer : new ArrayList<>(observers.getOrDefault(id, new ArrayList<>()))) {
            observer.didReceivedNotification(id, currentAccount, args);
        }
    }

    public interface NotificationCenterDelegate {
        void didReceivedNotification(int id, int account, Object... args);
    }
}
