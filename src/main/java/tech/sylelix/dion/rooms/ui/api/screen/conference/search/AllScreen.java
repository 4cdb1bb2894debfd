/*
 * Search tab that lists contacts and participants matching a query. The screen holds the query
 * flow and starting query and gives both to the presenter built by the allFactory of the
 * RoomsComponent singleton. States come back as AllScreenState and are drawn by AllSearchView,
 * while effects of type AllViewState go to CollectionEffects.Collect with a callback kept in the
 * composer. The tab title is one static flow shared by every instance through TabProvider, and
 * events are either a call to one contact or a wrapped collection action.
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

import contact.ContactUi;

import di.RoomsComponent;

import f0.C_2;

import flows.FlowExtensions;

import java.util.ArrayList;
import java.util.List;

import lambdas.CollectionCallbacks;

import model.Participant;
import model.Stub;

import navigation.BasePresenter;
import navigation.Effect;
import navigation.Event;
import navigation.Presenter;
import navigation.ScreenState;

import o6.l_2;
import o6.q_2;

import scope.PresenterScope;
import scope.ScopeContext;

import searchui.AllSearchView;

import tabs.TabTitle;
import tabs.TabTitleProvider;

import tech.sylelix.dion.core.navigation.core.component.BaseComponent;
import tech.sylelix.dion.core.navigation.core.component.tab.TabComponent;

import x0.j_2;

public final class AllScreen extends BaseComponent implements TabComponent {
    /**
     * One provider serves all AllScreen instances, and its getTitle returns the static title
     * below.
     */
    public static final TabProvider tabProvider = new TabProvider();
    /**
     * Built once at class load from a fixed string resource and wrapped by
     * FlowExtensions.readOnly; every instance and the TabProvider return this same object.
     */
    public static final g0_2 title = FlowExtensions.readOnly(u0_2.a(TabTitle.fromResource(2131690277)));
    /**
     * queryFlow and query are both handed unchanged to the factory on each createPresenter call;
     * the screen itself does not read them.
     */
    public final g_2<String> queryFlow;
    public final String query;

    public AllScreen(g_2<String> queryFlow, String str) {
        this.queryFlow = queryFlow;
        this.query = str;
    }

    public static final class TabProvider implements TabTitleProvider {
        @Override // TabTitleProvider
        public final g0_2 getTitle() {
            return AllScreen.title;
        }
    }

    @Override // BaseComponent
    public final void renderState(ScreenState state, l_2 event, j_2 $composer, int $changed) {
        $composer.K(164437341);
        // The state is cast to AllScreenState without a check, and $changed & 126 forwards only
        // bits 1 to 6 of the change flags.
        AllSearchView.AllSearch((AllScreenState) state, event, $composer, $changed & 126);
        $composer.B();
    }

    @Override // BaseComponent
    public final void renderEffect(Effect effect, j_2 $composer, int $changed) {
        // Cast without a check, so an effect of any other type makes this throw
        // ClassCastException.
        AllViewState viewEffect = (AllViewState) effect;
        $composer.K(-676973369);
        $composer.K(-1374895932);
        // the action callback is created once and kept across recompositions
        Object rememberedValue = $composer.f();
        if (rememberedValue == j_2.a_2.a) {
            rememberedValue = new CollectionCallbacks(1);
            $composer.C(rememberedValue);
        }
        l_2 onAction = (l_2) rememberedValue;
        $composer.B();
        // The flags passed are bits 1 to 3 of $changed with 0x30 added; for $changed 0x0f that
        // gives 0x0e | 0x30 = 0x3e.
        CollectionEffects.Collect(viewEffect, onAction, $composer, $changed & 0xe | 0x30);
        $composer.B();
    }

    @Override // BaseComponent
    public final Presenter createPresenter(ScopeContext scope) {
        // The factory's j gets three arguments: the presenter scope, the query flow and the
        // starting query; its result is cast to AllPresenter.
        return (AllPresenter) RoomsComponent.Companion.get().allFactory().j(scope, this.queryFlow, this.query);
    }

    public abstract static class AllPresenter extends BasePresenter<AllEvent, AllViewState, AllScreenState> implements TabTitleProvider {
        /**
         * The starting value is handed unchanged to BasePresenter, which is typed on event, effect
         * and state.
         */
        public AllPresenter(PresenterScope scope, e0_2 initialState) {
            super(scope, initialState);
        }
    }

    public interface AllFactory<T extends AllPresenter> extends q_2 {
    }

    public static final class AllScreenState implements ScreenState {
        /**
         * contacts, participants and listState are used in hashCode without null checks, so they
         * must be non-null; stub and searchQuery may be null.
         */
        public final List<ContactUi> contacts;
        public final List<Participant> participants;
        public final boolean isCallsEnabledByPolicy;
        public final boolean isRefreshing;
        public final C_2 listState;
        public final boolean loading;
        public final Stub stub;
        public final String searchQuery;

        public AllScreenState() {
            this(0);
        }

        /**
         * Each set bit in i10 keeps the original value of one field: 1 contacts, 2 participants, 4
         * policy flag, 8 refreshing, 32 loading, 64 stub, 128 search query. Bit 16 changes
         * nothing, and listState is always the original's. For i10 = 3 the result keeps both lists
         * and takes the flags, stub and query from the arguments.
         */
        public static AllScreenState copy$default(AllScreenState allScreenState, ArrayList arrayList, ArrayList arrayList2, boolean z, boolean z2, boolean z10, Stub stubArg, String str, int i10) {
            List list = arrayList;
            if ((i10 & 1) != 0) {
                list = allScreenState.contacts;
            }
            List list2 = arrayList2;
            if ((i10 & 2) != 0) {
                list2 = allScreenState.participants;
            }
            List list3 = list2;
            boolean z11 = z;
            if ((i10 & 4) != 0) {
                z11 = allScreenState.isCallsEnabledByPolicy;
            }
            boolean z12 = z2;
            if ((i10 & 8) != 0) {
                z12 = allScreenState.isRefreshing;
            }
            boolean z13 = z10;
            if ((i10 & 32) != 0) {
                z13 = allScreenState.loading;
            }
            Stub stub2 = stubArg;
            if ((i10 & 64) != 0) {
                stub2 = allScreenState.stub;
            }
            String str2 = str;
            if ((i10 & 128) != 0) {
                str2 = allScreenState.searchQuery;
            }
            allScreenState.getClass();
            return new AllScreenState(list, list3, z11, z12, allScreenState.listState, z13, stub2, str2);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AllScreenState)) {
                return false;
            }
            AllScreenState allScreenState = (AllScreenState) obj;
            // Compares all eight fields, the same set that hashCode and toString use.
            return p6.l_2.a(this.contacts, allScreenState.contacts) && p6.l_2.a(this.participants, allScreenState.participants) && this.isCallsEnabledByPolicy == allScreenState.isCallsEnabledByPolicy && this.isRefreshing == allScreenState.isRefreshing && p6.l_2.a(this.listState, allScreenState.listState) && this.loading == allScreenState.loading && p6.l_2.a(this.stub, allScreenState.stub) && p6.l_2.a(this.searchQuery, allScreenState.searchQuery);
        }

        @Override
        public final int hashCode() {
            int iHashCode = this.contacts.hashCode() * 31;
            int a1 = d1_2.a(d1_2.a(V4.c_2.d(this.participants, iHashCode, 31), 31, this.isCallsEnabledByPolicy), 31, this.isRefreshing);
            int a2 = d1_2.a((this.listState.hashCode() + a1) * 31, 31, this.loading);
            Stub stub = this.stub;
            // A null stub and a null searchQuery each add 0 instead of throwing.
            int i1 = (a2 + (stub == null ? 0 : stub.hashCode())) * 31;
            String searchQuery = this.searchQuery;
            return i1 + (searchQuery != null ? searchQuery.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("State(contacts=");
            sb2.append(this.contacts);
            sb2.append(", participants=");
            sb2.append(this.participants);
            sb2.append(", isCallsEnabledByPolicy=");
            sb2.append(this.isCallsEnabledByPolicy);
            sb2.append(", isRefreshing=");
            sb2.append(this.isRefreshing);
            sb2.append(", listState=");
            sb2.append(this.listState);
            sb2.append(", loading=");
            sb2.append(this.loading);
            sb2.append(", stub=");
            sb2.append(this.stub);
            sb2.append(", searchQuery=");
            return R0.e_2.a(sb2, this.searchQuery, ")");
        }

        public AllScreenState(int i10) {
            // The int argument is ignored; the default has A_2.n for both lists, calls not
            // enabled, not refreshing, a new C_2(0, 0) list state, not loading, and no stub or
            // query.
            this(A_2.n, A_2.n, false, false, new C_2(0, 0), false, null, null);
        }

        public AllScreenState(List<ContactUi> list, List<Participant> list2, boolean z, boolean z2, C_2 listState, boolean z10, Stub stub, String str) {
            this.contacts = list;
            this.participants = list2;
            this.isCallsEnabledByPolicy = z;
            this.isRefreshing = z2;
            this.listState = listState;
            this.loading = z10;
            this.stub = stub;
            this.searchQuery = str;
        }
    }

    /**
     * Effects for this screen; renderEffect hands each one to CollectionEffects.Collect.
     */
    public interface AllViewState extends CollectionEffect {
    }

    /**
     * Two event kinds reach the presenter: a call request carrying one ContactUi, and a collection
     * action from the list.
     */
    public interface AllEvent extends Event {

        final class CallEvent implements AllEvent {
            /**
             * This is the only field, so equality and hash come from it alone; hashCode throws
             * NullPointerException if it is null.
             */
            public final ContactUi calledContactUi;

            public CallEvent(ContactUi calledContactUi) {
                this.calledContactUi = calledContactUi;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CallEvent)) {
                    return false;
                }
                CallEvent callEvent = (CallEvent) obj;
                return p6.l_2.a(this.calledContactUi, callEvent.calledContactUi);
            }

            @Override
            public final int hashCode() {
                return this.calledContactUi.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder sb2 = new StringBuilder("Call(calledContactUi=");
                sb2.append(this.calledContactUi);
                sb2.append(")");
                return sb2.toString();
            }
        }

        final class CollectionEvent implements AllEvent {
            /**
             * The same pattern applies here: the wrapped action alone decides equality and hash,
             * and it must be non-null for hashCode.
             */
            public final CollectionAction action;

            public CollectionEvent(CollectionAction action) {
                this.action = action;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CollectionEvent)) {
                    return false;
                }
                CollectionEvent collectionEvent = (CollectionEvent) obj;
                return p6.l_2.a(this.action, collectionEvent.action);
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
