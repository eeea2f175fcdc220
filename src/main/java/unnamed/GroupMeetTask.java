/*
 * Holds the parameters of a group meeting so that invoke can later pass them to the native phone
 * taken from the client.
 */
package unnamed;

import uniffi.broadcoil_bind.NativePhone;

public final class GroupMeetTask implements NativeThunk {
    public final HandBridge client;
    public final String groupId;
    public final String name;
    public final double durationSeconds;
    public final String description;
    public final Double startTime;

    public final Double endTime;
    public final Double maxMembers;
    public final String password;

    public GroupMeetTask(
            HandBridge client,
            String groupId,
            String name,
            double durationSeconds,
            String description,
            Double startTime, Double endTime, Double maxMembers, String password) {
        this.client = client;
        this.groupId = groupId;
        this.name = name;
        this.durationSeconds = durationSeconds;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.maxMembers = maxMembers;
        this.password = password;
    }

    @Override
    public final Object invoke() {
        NativePhone p = HandBridge.requirePhone(client);
        // The duration is cut to a long and then to an int, which drops any fraction, so 90.7
        // becomes 90.
        int durationInt = (int) (long) durationSeconds;
        Double maxMembersD = maxMembers;
        String passwordS = password;
        // The nullable times and member limit are passed through as given, including null.
        return p.groupMeet_eUTeH5E(groupId, name, durationInt, description, startTime, endTime, maxMembersD, passwordS);
    }
}
