/*
 * Forwards a child's cancellation to the job this node belongs to and reports that job as the
 * parent. When that job is cancelled, it tells owner through parentCancelled.
 */
package unnamed;

public final class ParentJobScope extends JobNodeBase implements ChildLink {
    public final ChildJobHandle owner;

    public ParentJobScope(ChildJobHandle owner) {
        this.owner = owner;
    }

    @Override
    public boolean childCancelled(Throwable th) {
        return getJob().childCancelled(th);
    }

    @Override
    public JobHandle getParent() {
        return getJob();
    }

    @Override
    public boolean isScopedChild() {
        return true;
    }

    @Override
    public void onCancelled(Throwable th) {
        this.owner.parentCancelled(getJob());
    }
}
