package standin;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import static standin.StandInServer.*;

/** Stand-in backend, learning records group. */
final class Learning {
    static final List<JsonObject> RECORDS = new ArrayList<>();
    static final java.util.Map<String, Set<String>> SIGNS = new java.util.HashMap<>();

    private Learning() {
    }

    static void register() {
    }

    static Set<String> signDays(String uid) {
        return SIGNS.computeIfAbsent(uid, k -> new TreeSet<>());
    }

    static int count(String uid, String kind) {
        return where(where(RECORDS, "user_id", uid), "kind", kind).size();
    }

    static int quotaLeft(String uid) {
        return 0;
    }
}
