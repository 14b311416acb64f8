package com.evvovo.weddingphotoframes.Pojo;

// One download: the path of its file and whether it is selected in the grid.
public class DashBoardItems
{
    private String imageUrl;
    private boolean selected;

    public DashBoardItems(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }
}
