package repository

import me.goldze.mvvmhabit.base.BaseModel

/** The model of the camera screens' view models. */
class CameraRepository : BaseModel()
