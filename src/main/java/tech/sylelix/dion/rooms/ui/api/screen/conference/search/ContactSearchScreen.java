/*
 * Contacts tab of the same search, shaped like the all-results tab but with a state that also
 * serves as a CollectionState. The screen passes its query flow and starting query to the
 * contactSearchFactory of the RoomsComponent singleton. The presenter is also a NavigationSource
 * and TabTitleProvider and may start with a list of initial events. ContactSearchState exposes
 * loading, refreshing, stub and list state through the CollectionState getters, and copyState
 * builds a new state from them. Effects are plain CollectionEffect values sent to
 * CollectionEffects.Collect with a callback kept in the composer.
 */
package tech.sylelix.dion.rooms.ui.api.screen.conference.search;

import L7.e0_2;
import L7.g0_2;
import L7.g_2;
import L7.u0_2;

import X.d1_2;

import c6.A_2;

import collection.CollectionAction;
import collection.CollectionEffect;
import collection.CollectionEffects;
import collection.CollectionState;

import contact.ContactUi;

import di.RoomsComponent;

import f0.C_2;

import flows.FlowExtensions;

import h.d_2;

import java.util.ArrayList;
import java.util.List;

import lambdas.SearchCallbacks;

import model.Header;
import model.Stub;

import navigation.BasePresenter;
import navigation.Effect;
import navigation.Event;
import navigation.NavigationCommand;
import navigation.NavigationSource;
import navigation.Presenter;
import navigation.ScreenState;

import o6.l_2;
import o6.q_2;

import scope.PresenterScope;
import scope.ScopeContext;

import searchui.ContactSearchView;

import tabs.TabTitle;
import tabs.TabTitleProvider;

import tech.sylelix.dion.core.navigation.core.component.BaseComponent;
import tech.sylelix.dion.core.navigation.core.component.tab.TabComponent;

import x0.j_2;

public final class ContactSearchScreen extends BaseComponent implements TabComponent {
    /**
     * Shared by every instance; getTitle returns the static title flow, which is created once at
     * class load.
     */
    public static final TabProvider tabProvider = new TabProvider();
    /**
     * Built from a different fixed resource than the all-results tab title, wrapped by
     * FlowExtensions.readOnly, and returned by every instance.
     */
    public static final g0_2 title = FlowExtensions.readOnly(u0_2.a(TabTitle.fromResource(2131690278)));
    public final g_2<String> queryFlow;
    public final String query;

    public static final class TabProvider implements TabTitleProvider {
        @Override // TabTitleProvider
        public final g0_2 getTitle() {
            return ContactSearchScreen.title;
        }
    }

    public ContactSearchScreen(g_2<String> queryFlow, String str) {
        this.queryFlow = queryFlow;
        this.query = str;
    }

    @Override // BaseComponent
    public final void renderState(ScreenState state, l_2 event, j_2 $composer, int $changed) {
        $composer.K(-680626545);
        // The state is cast to ContactSearchState without a check, and only bits 1 to 6 of
        // $changed are forwarded, so 0x7f becomes 0x7e.
        ContactSearchView.ContactSearch((ContactSearchState) state, event, $composer, $changed & 126);
        $composer.B();
    }

    @Override // BaseComponent
    public final void renderEffect(Effect effect, j_2 $composer, int $changed) {
        // Any CollectionEffect is accepted here, unlike the all-results tab, which requires its
        // own effect type.
        CollectionEffect collectionEffect = (CollectionEffect) effect;
        $composer.K(875279609);
        $composer.K(-1396159285);
        // the action callback is created once and kept across recompositions
        Object rememberedValue = $composer.f();
        if (rememberedValue == j_2.a_2.a) {
            rememberedValue = new SearchCallbacks(2);
            $composer.C(rememberedValue);
        }
        l_2 onAction = (l_2) rememberedValue;
        $composer.B();
        // Bits 1 to 3 of $changed are kept and 0x30 is added; for example $changed 0x06 gives
        // 0x36.
        CollectionEffects.Collect(collectionEffect, onAction, $composer, $changed & 0xe | 0x30);
        $composer.B();
    }

    @Override // BaseComponent
    public final Presenter createPresenter(ScopeContext scope) {
        // The factory's j gets the scope, the query flow and the starting query; its result is
        // cast to ContactSearchPresenter and fails with ClassCastException for any other type.
        return (ContactSearchPresenter) RoomsComponent.Companion.get().contactSearchFactory().j(scope, this.queryFlow, this.query);
    }

    public abstract static class ContactSearchPresenter extends BasePresenter<ContactSearchEvent, CollectionEffect, ContactSearchState> implements NavigationSource, TabTitleProvider {
        /**
         * initialEvents is handed to BasePresenter along with the starting entry; this presenter
         * adds nothing of its own besides navigationCommands.
         */
        public ContactSearchPresenter(PresenterScope scope, e0_2 initialEntry, Iterable initialEvents) {
            super(scope, initialEntry, initialEvents);
        }

        @Override // NavigationSource
        public final g_2<NavigationCommand> navigationCommands() {
            // Every presenter returns the shared default command flow from
            // NavigationSource.Defaults, cast to a flow of NavigationCommand.
            return (g_2<NavigationCommand>) (g_2) NavigationSource.Defaults.commands();
        }
    }

    public interface ContactSearchFactory<T extends ContactSearchPresenter> extends q_2 {
    }

    public static final class ContactSearchState implements CollectionState {
        public final Stub stub;
        public final boolean loading;
        /**
         * Typed as Object here. The default constructor stores a C_2(0, 0), and hashCode calls its
         * hashCode, so it must be non-null.
         */
        public final Object listState;
        public final boolean isRefreshing;
        /**
         * Must be non-null because hashCode hashes it; header and stub may be null, and then each
         * adds 0.
         */
        public final List<ContactUi> contacts;
        public final Header header;
        public final boolean isCallsEnabledByPolicy;

        public ContactSearchState() {
            this(0);
        }

        /**
         * Each set bit in i10 keeps the original field: 1 stub, 2 loading, 4 list state, 8
         * refreshing, 32 contacts, 64 header, 128 policy flag; bit 16 has no effect. For i10 = 96,
         * contacts and header are kept and all other fields come from the arguments.
         */
        public static ContactSearchState copy$default(ContactSearchState contactSearchState, Stub stubArg, boolean z, Object listStateArg, boolean z2, ArrayList arrayList, Header headerArg, boolean z10, int i10) {
            Stub stub = stubArg;
            if ((i10 & 1) != 0) {
                stub = contactSearchState.stub;
            }
            Stub stub2 = stub;
            boolean z11 = z;
            if ((i10 & 2) != 0) {
                z11 = contactSearchState.loading;
            }
            boolean z12 = z11;
            Object listState = listStateArg;
            if ((i10 & 4) != 0) {
                listState = contactSearchState.listState;
            }
            Object listState2 = listState;
            boolean z13 = z2;
            if ((i10 & 8) != 0) {
                z13 = contactSearchState.isRefreshing;
            }
            boolean z14 = z13;
            contactSearchState.getClass();
            List list = arrayList;
            if ((i10 & 32) != 0) {
                list = contactSearchState.contacts;
            }
            List list2 = list;
            Header header = headerArg;
            if ((i10 & 64) != 0) {
                header = contactSearchState.header;
            }
            Header header2 = header;
            boolean z15 = z10;
            if ((i10 & 128) != 0) {
                z15 = contactSearchState.isCallsEnabledByPolicy;
            }
            boolean z16 = z15;
            contactSearchState.getClass();
            return new ContactSearchState(stub2, z12, listState2, z14, list2, header2, z16);
        }

        @Override // CollectionState
        public final boolean isLoading() {
            // These four getters are the CollectionState view of the state; copyState can change
            // loading, refreshing and stub, and it carries the list state over.
            return this.loading;
        }

        @Override // CollectionState
        public final boolean isRefreshing() {
            return this.isRefreshing;
        }

        @Override // CollectionState
        public final Stub getStub() {
            return this.stub;
        }

        @Override // CollectionState
        public final Object getListState() {
            return this.listState;
        }

        // keeps contacts, header and the policy flag, replaces the rest
        @Override // CollectionState
        public final CollectionState copyState(boolean z, Stub stub, boolean z2) {
            // 240 is 16 + 32 + 64 + 128, so bits 1, 2, 4 and 8 are clear. Stub, loading (from z)
            // and refreshing (from z2) therefore come from the arguments, and the list state is
            // passed in as this.listState, leaving it unchanged. For copyState(false, null, true)
            // the result stops loading, drops the stub and is refreshing, with the same contacts.
            return copy$default(this, stub, z, this.listState, z2, null, null, false, 240);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContactSearchState)) {
                return false;
            }
            ContactSearchState contactSearchState = (ContactSearchState) obj;
            // Equality covers stub, loading, list state, refreshing, contacts, header and the
            // policy flag, the seven fields the constructor sets.
            return p6.l_2.a(this.stub, contactSearchState.stub) && this.loading == contactSearchState.loading && p6.l_2.a(this.listState, contactSearchState.listState) && this.isRefreshing == contactSearchState.isRefreshing && p6.l_2.a(null, null) && p6.l_2.a(this.contacts, contactSearchState.contacts) && p6.l_2.a(this.header, contactSearchState.header) && this.isCallsEnabledByPolicy == contactSearchState.isCallsEnabledByPolicy;
        }

        @Override
        public final int hashCode() {
            Stub stub = this.stub;
            int a2 = d1_2.a((stub == null ? 0 : stub.hashCode()) * 31, 31, this.loading);
            // 961 is 31 × 31, one extra factor of 31 at this step compared with the others.
            int a3 = d1_2.a((this.listState.hashCode() + a2) * 31, 961, this.isRefreshing);
            int a10 = V4.c_2.d(this.contacts, a3, 31);
            Header header = this.header;
            return Boolean.hashCode(this.isCallsEnabledByPolicy) + ((a10 + (header != null ? header.hashCode() : 0)) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("State(stub=");
            sb2.append(this.stub);
            sb2.append(", loading=");
            sb2.append(this.loading);
            sb2.append(", listState=");
            sb2.append(this.listState);
            sb2.append(", isRefreshing=");
            sb2.append(this.isRefreshing);
            sb2.append(", initialStub=");
            sb2.append((Object) null);
            sb2.append(", contacts=");
            sb2.append(this.contacts);
            sb2.append(", header=");
            sb2.append(this.header);
            sb2.append(", isCallsEnabledByPolicy=");
            return d_2.a(sb2, this.isCallsEnabledByPolicy, ")");
        }

        public ContactSearchState(int i10) {
            // The int argument is ignored; the default has no stub, loading true, a new C_2(0, 0)
            // list state, not refreshing, A_2.n contacts, no header and calls not enabled.
            this(null, true, new C_2(0, 0), false, A_2.n, null, false);
        }

        public ContactSearchState(Stub stub, boolean z, Object obj, boolean z2, List list, Header header, boolean z10) {
            this.stub = stub;
            this.loading = z;
            this.listState = obj;
            this.isRefreshing = z2;
            this.contacts = list;
            this.header = header;
            this.isCallsEnabledByPolicy = z10;
        }
    }

    public interface ContactSearchEvent extends Event {

        /**
         * Carries the contact to call; it alone decides equality and hash, and it must be non-null
         * for hashCode.
         */
        final class CallContactEvent implements ContactSearchEvent {
            public final ContactUi calledContact;

            public CallContactEvent(ContactUi calledContact) {
                this.calledContact = calledContact;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CallContactEvent)) {
                    return false;
                }
                CallContactEvent callContactEvent = (CallContactEvent) obj;
                return p6.l_2.a(this.calledContact, callContactEvent.calledContact);
            }

            @Override
            public final int hashCode() {
                return this.calledContact.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder sb2 = new StringBuilder("Call(calledContact=");
                sb2.append(this.calledContact);
                sb2.append(")");
                return sb2.toString();
            }
        }

        /**
         * Wraps one CollectionAction from the list; equality and hash come from the action alone,
         * which must be non-null.
         */
        final class CollectionContactEvent implements ContactSearchEvent {
            public final CollectionAction action;

            public CollectionContactEvent(CollectionAction action) {
                this.action = action;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CollectionContactEvent)) {
                    return false;
                }
                CollectionContactEvent collectionContactEvent = (CollectionContactEvent) obj;
                return p6.l_2.a(this.action, collectionContactEvent.action);
            }

            @Override
            public final int hashCode() {
                return this.action.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder sb2 = new StringBuilder("Collection(action=");
                sb2.append(this.action);
                sb2.append(")");
                return sb2.toString();
            }
        }
    }
}
