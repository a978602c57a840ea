package standin;

import static standin.StandInServer.*;

/** Stand-in backend, Content group. */
final class Content {
    private Content() {
    }

    static void register() {
    }
}
