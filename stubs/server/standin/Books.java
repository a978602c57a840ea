package standin;

import static standin.StandInServer.*;

/** Stand-in backend, Books group. */
final class Books {
    private Books() {
    }

    static void register() {
    }
}
