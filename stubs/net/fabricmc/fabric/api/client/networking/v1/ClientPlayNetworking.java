// Stand-in for Fabric API's ClientPlayNetworking: no server runs here, so what is sent stays in sent.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class ClientPlayNetworking {
    public static final Map<class_2960, class_2540> sent = new HashMap<>();

    public static void send(class_2960 id, class_2540 buf) { sent.put(id, buf); }
}
