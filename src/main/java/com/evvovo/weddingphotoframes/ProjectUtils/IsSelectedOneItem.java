package com.evvovo.weddingphotoframes.ProjectUtils;

// Called by DownloadsAdapter each time a cell's selection changes.
public interface IsSelectedOneItem
{
    void IsSelectedOneItem();
}
