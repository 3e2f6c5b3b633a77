/*
 * Holds two parallel arrays of slots and their handles for an owner; both take the size given at
 * construction, and count starts at zero.
 */
package app.pool;

import shared.SlotHandle;

import owner.ViewerOwner;

public final class SlotPool {
    public int count;
    public final ViewerOwner owner;
    public final Object[] slots;
    public final SlotHandle<Object>[] handles;

    public SlotPool(ViewerOwner owner, int size) {
        this.owner = owner;
        this.slots = new Object[size];
        this.handles = new SlotHandle[size];
    }
}
