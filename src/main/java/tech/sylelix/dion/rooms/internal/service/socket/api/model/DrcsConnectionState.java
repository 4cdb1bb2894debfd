/*
 * Closed set of five connection states, each a nested singleton reached through its INSTANCE
 * field. Every state compares equal only to an instance of its own class, returns a fixed hashCode
 * and prints its class name from toString, so states can be compared with equals or used as map
 * keys. The no-argument constructor is private, which keeps the nested states the only subclasses
 * built through it.
 */
package tech.sylelix.dion.rooms.internal.service.socket.api.model;

import marker.ConstructorMarker;

public abstract class DrcsConnectionState {

    public static final class Associated extends DrcsConnectionState {

        /**
         * Only instance, since the constructor is private; compare states through it.
         */
        public static final Associated INSTANCE = new Associated();

        private Associated() {
        }

        /**
         * Identity returns true at once; otherwise an instanceof test decides, so
         * equals(Lost.INSTANCE) and equals(null) both return false.
         */
        @Override
        public boolean equals(Object obj) {
            boolean isSame;
            if (this != obj) {
                if (obj instanceof Associated) {
                    isSame = true;
                } else {
                    isSame = false;
                }
                if (isSame) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant, so every equal instance shares one hash as equals requires.
            return 1744733081;
        }

        @Override
        public String toString() {
            // Returns the class name, which makes states readable in logs.
            return "Associated";
        }
    }

    /**
     * Same singleton pattern as Associated: one INSTANCE, type-based equals and a fixed hashCode.
     */
    public static final class AssociationNeeded extends DrcsConnectionState {

        /**
         * Only instance of this state.
         */
        public static final AssociationNeeded INSTANCE = new AssociationNeeded();

        private AssociationNeeded() {
        }

        @Override
        public boolean equals(Object obj) {
            boolean isSame;
            if (this != obj) {
                if (obj instanceof AssociationNeeded) {
                    isSame = true;
                } else {
                    isSame = false;
                }
                if (isSame) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1689206365;
        }

        @Override
        public String toString() {
            return "AssociationNeeded";
        }
    }

    /**
     * Same singleton pattern; its name stays in capitals, matching the toString text.
     */
    public static final class IDLE extends DrcsConnectionState {

        /**
         * Only instance of this state.
         */
        public static final IDLE INSTANCE = new IDLE();

        private IDLE() {
        }

        @Override
        public boolean equals(Object obj) {
            boolean isSame;
            if (this != obj) {
                if (obj instanceof IDLE) {
                    isSame = true;
                } else {
                    isSame = false;
                }
                if (isSame) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1295817863;
        }

        @Override
        public String toString() {
            return "IDLE";
        }
    }

    /**
     * Same singleton pattern; the explicit super() call has the same effect as the implicit one in
     * the other states.
     */
    public static final class Lost extends DrcsConnectionState {

        /**
         * Only instance of this state.
         */
        public static final Lost INSTANCE = new Lost();

        private Lost() {
            super();
        }

        @Override
        public boolean equals(Object obj) {
            boolean isSame;
            if (this != obj) {
                if (obj instanceof Lost) {
                    isSame = true;
                } else {
                    isSame = false;
                }
                if (isSame) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1295949815;
        }

        @Override
        public String toString() {
            return "Lost";
        }
    }

    /**
     * Same singleton pattern, with its own fixed hash and name.
     */
    public static final class Failure extends DrcsConnectionState {

        /**
         * Only instance of this state.
         */
        public static final Failure INSTANCE = new Failure();

        private Failure() {
        }

        @Override
        public boolean equals(Object obj) {
            boolean isSame;
            if (this != obj) {
                if (obj instanceof Failure) {
                    isSame = true;
                } else {
                    isSame = false;
                }
                if (isSame) {
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1260305449;
        }

        @Override
        public String toString() {
            return "Failure";
        }
    }

    /**
     * Called implicitly by every nested state's constructor.
     */
    private DrcsConnectionState() {
    }

    /**
     * Public entry that takes a ConstructorMarker it never reads and only delegates to the private
     * constructor.
     */
    public DrcsConnectionState(ConstructorMarker marker) {
        this();
    }
}
