// Stand-in for Fabric API's ClientPlayNetworking: no server runs here, so sent keeps what is sent.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.*;

import net.minecraft.*;

public class ClientPlayNetworking {
    public static final Map<class_2960, class_2540> sent = new HashMap<>();

    public static void send(class_2960 id, class_2540 buf) { sent.put(id, buf); }
}
