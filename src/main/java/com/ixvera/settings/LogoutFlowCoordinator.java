/*
 * Runs logout as one fixed sequence through the Actions callbacks: clear the session, tell home to
 * refresh, open login, then close settings, so callers cannot reorder the steps.
 */
package com.ixvera.settings;

final class LogoutFlowCoordinator {

    interface Actions {
        void clearSession();

        void notifyHomeRefresh();

        void openLogin();

        void finishSettings();
    }

    private final Actions actions;

    LogoutFlowCoordinator(Actions actions) {
        this.actions = actions;
    }

    void logout() {
        actions.clearSession();
        actions.notifyHomeRefresh();
        actions.openLogin();
        actions.finishSettings();
    }
}
