/*
 * User-watching contract: an IFlowUseCase typed on Unit and User, adding no members.
 */
package hu.brivira.domain.usecases

import hu.brivira.domain.entities.User
import hu.brivira.domain.usecases.common.IFlowUseCase

interface WatchUserUseCase : IFlowUseCase<Unit, User>
