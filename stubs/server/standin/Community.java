package standin;

import static standin.StandInServer.*;

/** Stand-in backend, Community group. */
final class Community {
    private Community() {
    }

    static void register() {
    }
}
