package cc.calraria.ct.activity.adapter;
