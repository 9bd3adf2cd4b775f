// Stand-in for SectionedRecyclerViewAdapter's SectionParameters (io.github.luizgrp): the layouts of
// a section's header and items.
package io.github.luizgrp.sectionedrecyclerviewadapter;

/**
 * Keeps only item and header layouts, while the library's builder also sets footer, loading,
 * failed and empty layouts.
 */
public final class SectionParameters {
    final Integer itemResourceId, headerResourceId;

    private SectionParameters(Builder b) {
        itemResourceId = b.itemResourceId;
        headerResourceId = b.headerResourceId;
    }

    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private Integer itemResourceId, headerResourceId;

        public Builder itemResourceId(int id) { itemResourceId = id; return this; }
        public Builder headerResourceId(int id) { headerResourceId = id; return this; }

        public SectionParameters build() {
            if (itemResourceId == null) throw new IllegalArgumentException("itemResourceId is required");
            return new SectionParameters(this);
        }
    }
}
