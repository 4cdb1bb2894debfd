/*
 * Defines the conference join screen. createStore gets a store from the injector's join-conference
 * factory, and Content casts the current state to JoinState and passes it to
 * JoinConferenceContent.render between the composer calls K and B. JoinState holds the typed event
 * text, a second event text, loading and error flags and an optional error resource, and derives
 * isConnectable from them once, at construction. JoinAction declares the screen's inputs:
 * OnSlugTyped carries the typed value, and the other three are data-free singletons.
 */
package tech.sylelix.dion.rooms.internal.presentation.screen.join;

import context.ScreenContext;

import di.Injector;

import hashes.StringHashCombiner;

import hashing.HashCombiner;

import o6.l_2;

import tech.sylelix.dion.core.navigation.core.component.StateScreenComponent;

import store.ScreenAction;
import store.ScreenState;
import store.ScreenStore;

import text.ToStringFinisher;

public final class JoinConferenceScreen extends StateScreenComponent {

    @Override
    public ScreenStore createStore(ScreenContext screenContext) {
        return Injector.Companion.getInstance().joinConferenceStoreFactory().provide(screenContext);
    }


    /**
     * The store must supply JoinState or the cast throws ClassCastException. The render call sits
     * between composer.K with a fixed key and composer.B, and only bits 0x02 to 0x40 of i are
     * forwarded.
     */
    @Override
    public void Content(ScreenState screenState, l_2 modifier, x0.j_2 composer, int i) {
        JoinState state = (JoinState) screenState;
        composer.K(2015423172);
        JoinConferenceContent.render(state, modifier, composer, i & 0x7e);
        composer.B();
    }


    /**
     * Immutable. isConnectable is computed in the constructor, so a change to the text, loading or
     * error must go through a new instance to refresh it.
     */
    public static final class JoinState implements ScreenState {

        public JoinState() {
            this(0);
        }

        // The argument is not read; the state starts empty and without an error resource.
        public JoinState(int mask) {
            this("", "", false, false, null);
        }

        public final String eventTextValue;
        public final String unchangeableEventTextValue;
        public final boolean isLoading;
        public final boolean isError;
        public final Integer eventErrorRes;
        public final boolean isConnectable;

        /**
         * isConnectable needs non-empty event text, no error and no load in progress. For example,
         * text "abc" with isLoading true gives false, and empty text is never connectable whatever
         * the flags. eventTextValue must be non-null because length() is called on it;
         * eventErrorRes may be null.
         */
        public JoinState(String eventTextValue, String unchangeableEventTextValue, boolean isLoading, boolean isError, Integer eventErrorRes) {
            this.eventTextValue = eventTextValue;
            this.unchangeableEventTextValue = unchangeableEventTextValue;
            this.isLoading = isLoading;
            this.isError = isError;
            this.eventErrorRes = eventErrorRes;
            this.isConnectable = eventTextValue.length() > 0 && !isError && !isLoading;
        }

        // Each set bit of i keeps the matching field of joinState; without bit 0x10 the error resource is set to a fixed one.
        public static JoinState copy$default(JoinState joinState, String str, String str2, boolean z, boolean z2, int i) {
            if ((i & 1) != 0) {
                str = joinState.eventTextValue;
            }
            if ((i & 2) != 0) {
                str2 = joinState.unchangeableEventTextValue;
            }
            if ((i & 4) != 0) {
                z = joinState.isLoading;
            }
            if ((i & 8) != 0) {
                z2 = joinState.isError;
            }
            // This method can only keep the existing error resource (bit 0x10) or fall back to the
            // fixed id; it cannot set any other value. For example, i = 0x0E replaces
            // eventTextValue, keeps the other fields and sets the fixed id, while 0x1E also keeps
            // the old resource.
            Integer num = 2131689668;
            if ((i & 16) != 0) {
                num = joinState.eventErrorRes;
            }
            return new JoinState(str, str2, z, z2, num);
        }

        /**
         * isConnectable is left out because it follows from eventTextValue, isError and isLoading,
         * which are compared, so equal states already agree on it.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) return true;
            if (!(other instanceof JoinState)) return false;
            JoinState state = (JoinState) other;
            return p6.l_2.a(eventTextValue, state.eventTextValue)
                    && p6.l_2.a(unchangeableEventTextValue, state.unchangeableEventTextValue)
                    && isLoading == state.isLoading
                    && isError == state.isError
                    && p6.l_2.a(eventErrorRes, state.eventErrorRes);
        }

        /**
         * Chains eventTextValue, unchangeableEventTextValue, isLoading and isError with the
         * multiplier 31, then adds eventErrorRes's hash, or 0 when it is null. isConnectable is
         * skipped for the same reason as in equals.
         */
        @Override
        public int hashCode() {
            int result = HashCombiner.combine(
                    HashCombiner.combine(
                            StringHashCombiner.combine(
                                    eventTextValue.hashCode() * 31,
                                    31,
                                    unchangeableEventTextValue
                            ),
                            31,
                            isLoading
                    ),
                    31,
                    isError
            );
            return result + (eventErrorRes == null ? 0 : eventErrorRes.hashCode());
        }

        @Override
        public String toString() {
            return "State(eventTextValue=" + eventTextValue + ", " +
                    "unchangeableEventTextValue=" + unchangeableEventTextValue + ", " +
                    "isLoading=" + isLoading + ", " +
                    "isError=" + isError + ", " +
                    "eventErrorRes=" + eventErrorRes + ")";
        }
    }

    public interface JoinAction extends ScreenAction {

        /**
         * Carries the typed text; equals and hashCode depend only on value, so two actions with
         * the same text are equal.
         */
        final class OnSlugTyped implements JoinAction {

            public final String value;

            public OnSlugTyped(String str) {
                this.value = str;
            }

            @Override
            public boolean equals(final Object other) {
                if (this == other) return true;
                return (other instanceof OnSlugTyped) && p6.l_2.a(value, ((OnSlugTyped)other).value);
            }

            @Override
            public int hashCode() {
                return value.hashCode();
            }

            @Override
            public String toString() {
                return ToStringFinisher.finish(new StringBuilder("OnSlugTyped(value="), value, ")");
            }

        }

        /**
         * A type-based equals and a constant hashCode make every OnConnectClick interchangeable
         * with INSTANCE; the two actions after it follow the same pattern.
         */
        final class OnConnectClick implements JoinAction {

            public static final OnConnectClick INSTANCE = new OnConnectClick();

            @Override
            public boolean equals(final Object other) {
                return this == other || (other instanceof OnConnectClick);
            }

            @Override
            public int hashCode() {
                return 824484558;
            }

            @Override
            public String toString() {
                return "OnConnectClick";
            }

        }

        final class OnMainScreenClick implements JoinAction {

            public static final OnMainScreenClick INSTANCE = new OnMainScreenClick();

            @Override
            public boolean equals(final Object other) {
                return this == other || (other instanceof OnMainScreenClick);
            }

            @Override
            public int hashCode() {
                return 369491699;
            }

            @Override
            public String toString() {
                return "OnMainScreenClick";
            }

        }

        final class OnBackClicked implements JoinAction {

            public static final OnBackClicked INSTANCE = new OnBackClicked();

            @Override
            public boolean equals(final Object other) {
                return this == other || (other instanceof OnBackClicked);
            }

            @Override
            public int hashCode() {
                return -1692787920;
            }

            @Override
            public String toString() {
                return "OnBackClicked";
            }

        }

    }

}
