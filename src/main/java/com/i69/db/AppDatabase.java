package com.i69.db;

import androidx.room.RoomDatabase;

import firstdao.FirstDao;
import app.user.db.SecondDao;

/**
 * Room database exposing the two DAOs.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract FirstDao getFirstDao();
    public abstract SecondDao getSecondDao();
}
